/*
 * Declares a lookup from an integer resource id to its string.
 */
package payment.model.resources;

public interface StringResources {

    String getString(int resourceId);

}
