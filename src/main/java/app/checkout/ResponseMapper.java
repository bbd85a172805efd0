/*
 * Generic base with a source type S and a result type D and no members; AddressExtractor extends
 * it with ResAddresses and Address.
 */
package app.checkout;

public abstract class ResponseMapper<S,D> {
}
