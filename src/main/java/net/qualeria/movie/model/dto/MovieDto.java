/*
 * Movie transfer object whose title and year carry both Bean Validation constraints and Lombok
 * null checks, while id, duration and synopsis stay optional.
 */
package net.qualeria.movie.model.dto;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor(staticName = "of")
@NoArgsConstructor
@RequiredArgsConstructor(staticName = "of")
@Builder
public class MovieDto {
  @Setter
  Integer id;
  @Setter
  @NotNull
  @NotBlank
  @Size(max = 250)
  @NonNull
  String title;
  @Setter
  @NotNull
  @Min(1850)
  @NonNull
  Integer year;
  @Setter
  Integer duration;
  @Setter
  String synopsis;
}
