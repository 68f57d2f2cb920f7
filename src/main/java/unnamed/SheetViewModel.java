/*
 * Holds UI state for a sheet screen built from navigation arguments in the saved state. The
 * constructor reads subject, level, sheet id and title, seeds a loading state, then calls load.
 * load marks loading, records the repository's login status and starts a coroutine in the view
 * model's scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SheetViewModel extends ViewModel {
   public final ContentRepository repository;
   public final SheetUseCase useCase;
   public final String subject;
   public final String level;
   public final Long sheetId;
   public final String sheetTitle;
   /**
    * Holds the current SheetUiState; it must be assigned before load runs, since load reads it
    * through getUiState.
    */
   public final LazyCache state;

   public SheetViewModel(ContentRepository repository, SheetUseCase useCase, SavedStateHandle savedStateHandle) {
      this.repository = repository;
      this.useCase = useCase;
      Object value = savedStateHandle.get("subject");
      if(value == null) {
         // A missing subject fails construction outright, unlike the other arguments, which may be
         // null.
         throw new IllegalStateException("Required value was null.");
      } else {
         this.subject = (String)value;
         String rawLevel = (String)savedStateHandle.get("level");
         String resolvedLevel;
         // A level of "-" is treated as absent.
         if(rawLevel != null && !rawLevel.equals("-")) {
            resolvedLevel = rawLevel;
         } else {
            resolvedLevel = null;
         }

         this.level = resolvedLevel;
         this.sheetId = (Long)savedStateHandle.get("sheetId");
         this.sheetTitle = (String)savedStateHandle.get("sheetTitle");
         this.state = new LazyCache(new SheetUiState(true, CollectionsKt.emptyList(), MapsKt.emptyMap(), 0, false, null, false));
         this.load();
      }
   }

   public final SheetUiState getUiState() {
      return (SheetUiState)this.state.getValue();
   }

   public final void load() {
      // Builds a copy of the current state with loading set to true and a fresh login flag, so
      // every call shows progress again before the coroutine runs.
      this.setUiState(SheetUiState.copy(this.getUiState(), true, null, null, 0, this.repository.isLoggedIn(), null, false, 78));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 8));
   }

   public final void setUiState(SheetUiState uiState) {
      this.state.setValue(uiState);
   }
}
