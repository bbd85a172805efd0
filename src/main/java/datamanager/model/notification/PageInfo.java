package datamanager.model.notification;

import androidx.annotation.Keep;

/**
 * Paging info of a notification page. Paging is driven by the page size instead, so none of its
 * fields are mapped.
 */
@Keep
public class PageInfo {

    public PageInfo() {
    }
}
