package datamanager.model.home.galriMex;

import androidx.annotation.Keep;

/**
 * One entry of the galri-mex list. Nothing reads its fields, so none are mapped.
 */
@Keep
public class GalriMexData {

    public GalriMexData() {
    }
}
