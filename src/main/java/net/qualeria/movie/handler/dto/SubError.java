/*
 * Abstract base type, so ApiError can hold a list of any sub-error kind.
 */
package net.qualeria.movie.handler.dto;

public abstract class SubError {
  // class used for abstract sub error
}
