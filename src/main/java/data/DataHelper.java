package data;

/**
 * Data holder field of DubbingPlayerActivity; the screen keeps no data in it.
 */
public final class DataHelper {
}
