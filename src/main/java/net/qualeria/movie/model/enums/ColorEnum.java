/*
 * Whether a movie is in colour or in black and white.
 */
package net.qualeria.movie.model.enums;

public enum ColorEnum {
  COLOR, BLACK_AND_WHITE
}
