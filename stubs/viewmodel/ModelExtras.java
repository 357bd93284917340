/** Stand-in for AndroidX Lifecycle's CreationExtras; compile-only, reached by no job. */
package viewmodel;

public class ModelExtras {
}
