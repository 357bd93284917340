/** Stand-in for AppCompat's MenuBuilder; compile-only, reached by no job. */
package popup;

public class MenuModel {
}
