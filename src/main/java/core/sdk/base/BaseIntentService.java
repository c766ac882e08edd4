package core.sdk.base;

import android.app.IntentService;
import android.content.Context;

public abstract class BaseIntentService extends IntentService {

    /**
     * This service; public so the observers it hands work to can use it as context.
     */
    public Context mContext = this;

    public BaseIntentService(String name) {
        super(name);
    }
}
