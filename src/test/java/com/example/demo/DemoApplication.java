/*
 * Minimal Spring Boot host whose component scan covers only com.example.demo, so library beans
 * must arrive through auto-configuration.
 */
package com.example.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * @Description 示例宿主应用:只依赖本库,不扫描com.velsaro.bean
 */
@SpringBootApplication
public class DemoApplication {

    public static void main(String[] args) {
        SpringApplication.run(DemoApplication.class, args);
    }
}
