/** Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener. */
package i8;

public interface d_2 {
    void b();
}
