/*
 * Person transfer object with id and name, mapped by name from the people entity.
 */
package net.qualeria.movie.model.dto;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PeopleDto {
  Integer id;
  String name;
}
