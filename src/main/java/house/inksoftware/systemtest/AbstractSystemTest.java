/*
 * Base for JUnit 4 system tests run by Spring's runner; it exposes the injected TestRestTemplate
 * and the server's port through getters so test helpers can send HTTP requests.
 */
package house.inksoftware.systemtest;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.test.context.TestExecutionListener;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
public abstract class AbstractSystemTest implements TestExecutionListener {

	@Autowired
	protected TestRestTemplate restTemplate;

	/**
	 * Injected with the port the running web server actually bound, which may be a random one.
	 */
	@LocalServerPort
	protected int port;

	public TestRestTemplate getRestTemplate() {
		return this.restTemplate;
	}

	public int getPort() {
		return this.port;
	}
}
