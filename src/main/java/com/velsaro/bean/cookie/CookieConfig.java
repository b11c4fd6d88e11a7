/*
 * Registers a web server customizer that, only when the factory is Tomcat's servlet factory, adds
 * a context customizer that swaps the context's cookie processor for Tomcat's
 * LegacyCookieProcessor. Any other factory type passes through unchanged.
 */
package com.velsaro.bean.cookie;

import org.apache.catalina.Context;
import org.apache.tomcat.util.http.LegacyCookieProcessor;
import org.springframework.boot.web.embedded.tomcat.TomcatContextCustomizer;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.server.WebServerFactory;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description springboot处理cookie转String
 **/

@Configuration
public class CookieConfig {

    @Bean
    public WebServerFactoryCustomizer cookieProcessorCustomizer() {
        // The generic type is the base WebServerFactory, so this customizer is offered every
        // factory and must filter by type itself.
        return new WebServerFactoryCustomizer<WebServerFactory>() {
            public void customize(WebServerFactory factory) {
                if (factory instanceof TomcatServletWebServerFactory) {
                    TomcatServletWebServerFactory containerFactory = (TomcatServletWebServerFactory) factory;
                    containerFactory.addContextCustomizers(new TomcatContextCustomizer() {
                        public void customize(Context context) {
                            // Runs when Tomcat builds the context, so the legacy processor is in
                            // place before any request is parsed.
                            context.setCookieProcessor(new LegacyCookieProcessor());
                        }
                    });
                }
            }
        };
    }

}
