/*
 * On Spring Boot's ApplicationReadyEvent, collects the host address, bound port, context path and
 * profiles, stores them in SystemInfo's static fields through its constructor, then logs a banner
 * unless the flag turns it off. The banner reads those values back through SystemInfo's static
 * getters, so the construction must come first.
 */
package com.velsaro.bean.secondary;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.stereotype.Component;

/**
 * @Description 服务启动完成(ApplicationReadyEvent)后打印启动信息:当前运行环境与服务地址
 */
@Component
//实现ApplicationListener接口
public class ApplicationReadyEventLog implements ApplicationListener<ApplicationReadyEvent> {

    private static final Logger log = LoggerFactory.getLogger(ApplicationReadyEventLog.class);

    /**
     * Defaults to true when the property is absent.
     */
    @Value("${spring.velsaro.bean.startSuccessful.log.enable:true}")
    private boolean startSuccessfulLog;

    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        // SystemInfo is filled whether or not the banner is switched off.
        ConfigurableEnvironment env = applicationReadyEvent.getApplicationContext().getEnvironment();
        String host;
        try {
            // Falls back to the loopback address if the local host name cannot be resolved.
            host = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            host = InetAddress.getLoopbackAddress().getHostAddress();
        }
        // With no active profile the default profiles are used; active profiles dev and test
        // become "dev,test".
        String[] profiles = env.getActiveProfiles().length > 0 ? env.getActiveProfiles() : env.getDefaultProfiles();
        new SystemInfo(host, env.getProperty("local.server.port", Integer.class),
                env.getProperty("server.servlet.context-path", ""), String.join(",", profiles));
        if (startSuccessfulLog) {
            log.info("{}", "\n\n　　　　　  .--,       .--,\n" +
                    "　　　　　 ( (  \\.---./  ) )\n" +
                    "　　　　　  '.__/o   o\\__.'\n" +
                    "　　　　　     {=  ^  =}\n" +
                    "　　　　　      >  -  <\n" +
                    "　　　　　     /       \\\n" +
                    "　　　　　    //       \\\\\n" +
                    "　　　　　   //|   .   |\\\\\n" +
                    "　　　　　   \"'\\       /'\"_.-~^`'-.\n" +
                    "　　　　　      \\  _  /--'         `\n" +
                    "　　　　　    ___)( )(___\n" +
                    "　　　　　   (((__) (__)))" + "    高山仰止,景行行止.虽不能至,心向往之。\n" +
                    "\n　　　　　===========================" + "当前运行环境：" + SystemInfo.getActive() + "\n" +
                    "\n　　　　　project service address：" + SystemInfo.value() + "\n\n");
        }
    }
}
