/** Stand-in for Fresco's download-to-memory-cache option. */
package p4;

public enum e_2 {
    ALWAYS
}
