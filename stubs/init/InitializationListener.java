/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (the status argument is dropped). */
package init;

public interface InitializationListener {
    void onInitializationComplete();
}
