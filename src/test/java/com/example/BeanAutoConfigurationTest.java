/*
 * Starts the demo application on a random port with the dev profile and a /demo context path. It
 * then checks the printed banner, SystemInfo and the quoting of a cookie value. CookieController
 * lives in com.example, outside the com.example.demo scan base, so @Import is what registers it.
 * SystemInfo can only be filled through the library's auto-configuration, because the library
 * package is not scanned either.
 */
package com.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.InetAddress;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import com.example.demo.DemoApplication;
import com.velsaro.bean.secondary.SystemInfo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 经spring.factories注册的自动配置在示例应用中生效;本包不在示例应用的扫描范围内
 */
@SpringBootTest(classes = DemoApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.profiles.active=dev", "server.servlet.context-path=/demo"})
@Import(BeanAutoConfigurationTest.CookieController.class)
@ExtendWith(OutputCaptureExtension.class)
class BeanAutoConfigurationTest {

    @Autowired
    private TestRestTemplate rest;

    @LocalServerPort
    private int port;

    @Test
    void bannerAndSystemInfoGiveProfileAndRealAddress(CapturedOutput output) throws Exception {
        String address = "http://" + InetAddress.getLocalHost().getHostAddress() + ":" + port + "/demo";
        // Both labels use full-width colons. The trailing "\n" proves that the address line ends
        // right after the context path.
        assertThat(output.getOut()).contains("当前运行环境：dev").contains("project service address：" + address + "\n");
        assertThat(SystemInfo.value()).isEqualTo(address);
    }

    @Test
    void cookieValueWithSpaceIsQuotedByLegacyProcessor() {
        // TestRestTemplate resolves the relative path against the running server, including its
        // /demo context path.
        ResponseEntity<String> response = rest.getForEntity("/cookie", String.class);
        assertThat(response.getStatusCodeValue()).isEqualTo(200);
        // A space is not a legal RFC 6265 cookie-value character. The quoted form only shows up if
        // the legacy cookie processor is active.
        assertThat(response.getHeaders().getFirst(HttpHeaders.SET_COOKIE)).startsWith("c=\"a b\"");
    }

    @RestController
    static class CookieController {

        @GetMapping("/cookie")
        void cookie(HttpServletResponse response) {
            // The handler returns void and writes no body, so the only observable result is the
            // Set-Cookie header with a 200 status.
            response.addCookie(new Cookie("c", "a b"));
        }
    }
}
