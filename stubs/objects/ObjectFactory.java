/** Stand-in for Gson's ObjectConstructor; compile-only, reached by no job. */
package objects;

public interface ObjectFactory {
    Object construct();
}
