/** Stand-in for AndroidX Lifecycle's ViewModelInitializer; compile-only, reached by no job. */
package viewmodel;

public class ModelInitializer {
    public Class modelClass;
}
