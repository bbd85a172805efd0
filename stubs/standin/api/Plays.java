package standin.api;

/** The API stand-in's plays: each customer's plays, submissions per draw with their series, favourites, play transfers and product codes. */
public final class Plays {

    Plays(ApiServer api) {
    }
}
