/*
 * Carries an HTTP status, a message and a list of sub-errors; the static of factory takes all
 * three in field order.
 */
package net.qualeria.movie.handler.dto;

import java.util.List;

import org.springframework.http.HttpStatus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Api custom error
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(staticName = "of")
public class ApiError {
  
  private HttpStatus status;
  private String message;
  private List<? extends SubError> errors;
}
