/*
 * Base Android service whose subclasses get their own Context and a lazily created
 * CompositeDisposable for collecting Rx subscriptions. Nothing here clears or disposes that
 * container, so subclasses own its teardown.
 */
package core.sdk.base;

import android.app.Service;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseService extends Service {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    protected Context context = this;
    /**
     * Null until getCompositeDisposable is first called.
     */
    private CompositeDisposable compositeDisposable = null;

    //----------------------------------------------------------------------------------------------
    // GETTER
    //----------------------------------------------------------------------------------------------

    public CompositeDisposable getCompositeDisposable() {
        // Created on first request, so every later call returns the same container.
        if(this.compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }
}
