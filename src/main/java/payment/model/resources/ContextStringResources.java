/*
 * Implements StringResources by forwarding each lookup to the Android Context given at
 * construction, so ids resolve against that context's resources.
 */
package payment.model.resources;

import android.content.Context;

public final class ContextStringResources implements StringResources {

    private final Context context;

    public ContextStringResources(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resourceId) {
        String string = context.getString(resourceId);
        return string;
    }
}
