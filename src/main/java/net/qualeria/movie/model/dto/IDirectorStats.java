/*
 * Read-only view of a director's name, movie count and total duration.
 */
package net.qualeria.movie.model.dto;

public interface IDirectorStats {
  public String getName();
  public Long getCountMovie();
  public Integer getDurationTotal();
}
