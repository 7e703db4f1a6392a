/*
 * Mutable holder of a director's name and movie count, built empty or with both values.
 */
package net.qualeria.movie.model.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DirectorStats {
  private String name;
  private Long countMovie;
}
