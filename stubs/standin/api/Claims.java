package standin.api;

/** The API stand-in's claims: claim profiles with their documents, and prize claims. */
public final class Claims {

    Claims(ApiServer api) {
    }
}
