/*
 * One test a job of the movie service, through the started context: mapping, validation, storage,
 * error report and director statistics.
 */
package net.qualeria.movie;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.modelmapper.ModelMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.annotation.Transactional;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.qualeria.movie.handler.dto.ApiError;
import net.qualeria.movie.handler.dto.ValidationError;
import net.qualeria.movie.model.dto.DirectorStats;
import net.qualeria.movie.model.dto.MovieDetailDto;
import net.qualeria.movie.model.dto.MovieDto;
import net.qualeria.movie.model.entity.Movie;
import net.qualeria.movie.model.entity.People;
import net.qualeria.movie.model.enums.ColorEnum;

/**
 * Spring's test support wraps each test in a transaction and rolls it back by default afterwards,
 * so people and movies persisted in one test are not seen by another.
 */
@SpringBootTest
@Transactional
class MovieApplicationTests {
  @Autowired
  ModelMapper modelMapper;
  @Autowired
  Validator validator;
  @Autowired
  EntityManager em;
  @Autowired
  ObjectMapper objectMapper;

  /**
   * Builds an unsaved movie from year 2000; it needs getActors to return a modifiable collection.
   */
  Movie movie(String title, People director, People... actors) {
    Movie movie = Movie.of(title, 2000);
    movie.setDirector(director);
    movie.getActors().addAll(List.of(actors));
    return movie;
  }

  @Test
  void mapsMovies() {
    Movie movie = modelMapper.map(MovieDto.of("Alien", 1979), Movie.class);
    assertEquals(1979, modelMapper.map(movie, MovieDto.class).getYear());
    assertEquals("Alien", movie.getTitle());
    // Mapping an entity with a director and two actors checks that nested people become person
    // DTOs with their names.
    MovieDetailDto detail = modelMapper.map(
        movie("Heat", People.of("Mann"), People.of("Pacino"), People.of("De Niro")), MovieDetailDto.class);
    assertEquals("Mann", detail.getDirector().getName());
    assertEquals(2, detail.getActors().size());
    assertNotNull(detail.getActors().get(0).getName());
  }

  @Test
  void validatesMovieDto() {
    assertTrue(validator.validate(MovieDto.of("Alien", 1979)).isEmpty());
    // The three bad DTOs have a blank title, a 251-character title and year 1849, each with
    // exactly one invalid property.
    for (MovieDto bad : List.of(MovieDto.of(" ", 1979), MovieDto.of("a".repeat(251), 1979), MovieDto.of("Alien", 1849))) {
      // Only the third has a year below 1850, so it expects "year"; the first two expect "title".
      String field = bad.getYear() < 1850 ? "year" : "title";
      assertEquals(field, validator.validate(bad).iterator().next().getPropertyPath().toString());
    }
    // A null title is rejected when the DTO is built, before any validation runs.
    assertThrows(NullPointerException.class, () -> MovieDto.of(null, 2000));
  }

  @Test
  void storesMovieWithDirectorAndActors() {
    People director = People.of("Mann");
    em.persist(director);
    People actor = People.of("Pacino");
    em.persist(actor);
    Movie movie = movie("Heat", director, actor);
    movie.setColor(ColorEnum.COLOR);
    em.persist(movie);
    // Flush writes the rows, and clear detaches them so find reads from the database rather than
    // the persistence context.
    em.flush();
    em.clear();
    Movie loaded = em.find(Movie.class, movie.getId(),
        Map.of("javax.persistence.loadgraph", em.getEntityGraph("Movie.directorAndActors")));
    // Detaching the loaded movie means the reads below use only what the named load graph fetched.
    em.clear();
    assertEquals("Mann", loaded.getDirector().getName());
    assertEquals("Pacino", loaded.getActors().iterator().next().getName());
    assertNull(loaded.getColor());
    // The test expects persisting a movie with no director to fail.
    assertThrows(PersistenceException.class, () -> em.persist(Movie.of("Heat", 2000)));
  }

  @Test
  void writesApiError() throws Exception {
    String json = objectMapper.writeValueAsString(
        ApiError.of(HttpStatus.BAD_REQUEST, "invalid", List.of(ValidationError.of("title", "blank"))));
    // The expected JSON fixes the field order and the status written as its enum name.
    assertEquals("{\"status\":\"BAD_REQUEST\",\"message\":\"invalid\",\"errors\":"
        + "[{\"fieldName\":\"title\",\"validationError\":\"blank\"}]}", json);
  }

  @Test
  void countsMoviesByDirector() {
    People mann = People.of("Mann");
    People scott = People.of("Scott");
    em.persist(mann);
    em.persist(scott);
    // Mann directs two movies and Scott one, giving counts 2 and 1.
    for (Movie movie : List.of(movie("Heat", mann), movie("Thief", mann), movie("Alien", scott))) {
      em.persist(movie);
    }
    // The query runs in the same transaction, and with the default AUTO flush mode it sees the
    // pending inserts; order by name makes the list order fixed for the toString comparison.
    List<DirectorStats> stats = em.createQuery("select new net.qualeria.movie.model.dto.DirectorStats(d.name, count(m))"
        + " from Movie m join m.director d group by d.name order by d.name", DirectorStats.class).getResultList();
    assertEquals("[DirectorStats(name=Mann, countMovie=2), DirectorStats(name=Scott, countMovie=1)]", stats.toString());
  }
}
