/** Stand-in for AndroidX Core's AccessibilityNodeProviderCompat framework bridge; compile-only, reached by no job. */
package nodes;

public class ProviderBridge {
    public ProviderBridge(Object compat) {
    }
}
