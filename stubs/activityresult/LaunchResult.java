/** Stand-in for Activity Result API's ActivityResult; compile-only, reached by no job. */
package activityresult;

import android.content.Intent;

public class LaunchResult {
    public int resultCode;
    public Intent data;
}
