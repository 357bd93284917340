/** Stand-in for AndroidX Core's AccessibilityNodeInfoCompat; compile-only, reached by no job. */
package nodes;

public class NodeInfo {
}
