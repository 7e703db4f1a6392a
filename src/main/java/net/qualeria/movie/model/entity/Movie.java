/*
 * JPA entity for the movies table, where each title and year pair is unique. It links lazily to
 * one director and, through the play join table, to a set of actors. The named graph lets a query
 * load director and actors with the movie, and the color field is never persisted.
 */
package net.qualeria.movie.model.entity;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import net.qualeria.movie.model.enums.ColorEnum;

@Setter
@Getter
@Entity
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@RequiredArgsConstructor(staticName = "of")
@AllArgsConstructor(staticName = "of")
@Builder
@ToString
@Table(name = "movies", uniqueConstraints = @UniqueConstraint(columnNames = { "title", "year" }))
//@formatter:off
@NamedEntityGraph(
  name = "Movie.directorAndActors",
  attributeNodes = {
    @NamedAttributeNode("director"),
    @NamedAttributeNode("actors"),
  }
) // for join to director and actors
//@formatter:on
public class Movie {

  // With IDENTITY, the id stays null until the row is inserted and the database assigns it.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Integer id;
  
  @Column(nullable = false, length = 250)
  @NonNull
  String title;
  
  // The escaped quotes make the column a quoted identifier, so the database does not read year as
  // a keyword.
  @Column(name="\"year\"", nullable = false)
  @NonNull
  Integer year;
  
  @Column(nullable = true)
  Integer duration;
  
  @Column(nullable = true, length = 500)
  String synopsis;
  
  @Transient
  ColorEnum color;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "id_director", nullable = true)
  @ToString.Exclude
  People director;

  @ManyToMany
  @JoinTable(name = "play", joinColumns = @JoinColumn(name = "id_movie"), inverseJoinColumns = @JoinColumn(name = "id_actor"))
  @Builder.Default
  @ToString.Exclude
  Set<People> actors = new HashSet<>();
}
