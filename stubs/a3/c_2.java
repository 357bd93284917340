/** Stand-in for Fresco's PipelineDraweeControllerFactory (nothing to hold here). */
package a3;

public final class c_2 {
}
