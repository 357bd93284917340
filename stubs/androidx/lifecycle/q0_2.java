/** Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory; compile-only, reached by no job. */
package androidx.lifecycle;

import viewmodel.ModelExtras;

public interface q0_2 {
    ViewModel create(Class modelClass, ModelExtras extras);
}
