/*
 * Supplies one shared ModelMapper bean with explicit year mappings in both directions between the
 * movie DTO and the movie entity.
 */
package net.qualeria.movie.config;

import net.qualeria.movie.model.dto.MovieDto;
import net.qualeria.movie.model.entity.Movie;

import org.modelmapper.ModelMapper;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BeanConfig {
  @Bean
  public ModelMapper modelMapper() {
    ModelMapper modelMapper = new ModelMapper();
    // Registering both type maps up front means later map calls between these two classes reuse
    // these mappings.
    modelMapper.createTypeMap(MovieDto.class, Movie.class)
      .addMapping(dto -> dto.getYear(), Movie::setYear);
    modelMapper.createTypeMap(Movie.class, MovieDto.class)
    .addMapping(movie -> movie.getYear(), MovieDto::setYear);
    return modelMapper;
  }
}
