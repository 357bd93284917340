/** Stand-in for AndroidX Lifecycle's ViewModelInitializer; compile-only, reached by no job. */
package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.function.Function;

public class ModelInitializer {
    public Class modelClass;
    public Function<ModelExtras, ViewModel> initializer;
}
