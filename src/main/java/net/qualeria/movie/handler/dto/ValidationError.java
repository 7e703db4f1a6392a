/*
 * Sub-error pairing a field name with its validation message; of(fieldName, validationError) takes
 * them in that order.
 */
package net.qualeria.movie.handler.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * SubErrors for handle bad request field
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(staticName = "of")
public class ValidationError extends SubError {
  private String fieldName;
  private String validationError;
}
