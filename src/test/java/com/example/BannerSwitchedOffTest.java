/*
 * Boots the demo application on a random port with the startup-log switch set to false, then reads
 * the captured standard output and SystemInfo. The switch must silence only the service-address
 * banner, while SystemInfo is still filled with the port, the "default" profile and a URL built
 * from its host and port.
 */
package com.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.example.demo.DemoApplication;
import com.velsaro.bean.secondary.SystemInfo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.web.server.LocalServerPort;

/**
 * @Description 关闭启动信息开关后不打印横幅,SystemInfo仍被填充
 */
@SpringBootTest(classes = DemoApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.velsaro.bean.startSuccessful.log.enable=false")
@ExtendWith(OutputCaptureExtension.class)
class BannerSwitchedOffTest {

    @LocalServerPort
    private int port;

    @Test
    void switchSilencesBannerOnlyAndDefaultsFillSystemInfo(CapturedOutput output) {
        // Tomcat's own startup line must still appear, which shows that the switch hides the
        // banner and not all startup output.
        assertThat(output.getOut()).contains("Tomcat started on port(s): " + port).doesNotContain("project service address");
        assertThat(SystemInfo.getPort()).isEqualTo(port);
        assertThat(SystemInfo.getActive()).isEqualTo("default");
        // With no context path set, the expected address ends in a bare slash.
        assertThat(SystemInfo.value()).isEqualTo("http://" + SystemInfo.getHost() + ":" + port + "/");
    }
}
