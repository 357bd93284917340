/** Stand-in for Firebase's Provider; compile-only, reached by no job. */
package inject;

public interface ProviderResult {
    Object get();
}
