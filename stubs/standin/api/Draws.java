package standin.api;

/** The API stand-in's draws: the current draw, its latest result and the winner count (from seed.json and the submissions that Plays holds), and the images the config points at. */
public final class Draws {

    Draws(ApiServer api) {
    }
}
