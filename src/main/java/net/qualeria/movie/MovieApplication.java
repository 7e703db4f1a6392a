/*
 * Starts the Spring Boot application; component scanning begins at this package and covers its
 * subpackages.
 */
package net.qualeria.movie;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MovieApplication {

	public static void main(String[] args) {
		SpringApplication.run(MovieApplication.class, args);
	}

}
