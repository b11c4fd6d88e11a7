package com.example;

import static org.assertj.core.api.Assertions.assertThat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import com.example.demo.DemoApplication;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 经spring.factories注册的自动配置在示例应用中生效;本包不在示例应用的扫描范围内
 */
@SpringBootTest(classes = DemoApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(BeanAutoConfigurationTest.CookieController.class)
class BeanAutoConfigurationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void cookieValueWithSpaceIsQuotedByLegacyProcessor() {
        ResponseEntity<String> response = rest.getForEntity("/cookie", String.class);
        assertThat(response.getStatusCodeValue()).isEqualTo(200);
        assertThat(response.getHeaders().getFirst(HttpHeaders.SET_COOKIE)).startsWith("c=\"a b\"");
    }

    @RestController
    static class CookieController {

        @GetMapping("/cookie")
        void cookie(HttpServletResponse response) {
            response.addCookie(new Cookie("c", "a b"));
        }
    }
}
