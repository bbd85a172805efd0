package standin.api;

/** The API stand-in's profiles: each customer's profile edits, addresses and contact messages. */
public final class Profiles {

    Profiles(ApiServer api) {
    }
}
