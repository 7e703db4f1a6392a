/*
 * Extends the movie DTO with the director and actor list as people DTOs.
 */
package net.qualeria.movie.model.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MovieDetailDto extends MovieDto {
  private PeopleDto director;
  private List<PeopleDto> actors;
}
