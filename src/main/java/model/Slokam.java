package model;

/**
 * One entry of the catalog. Its values (title, audio, lyric file, storage keys) are inlined where
 * they are used.
 */
public final class Slokam {
}
