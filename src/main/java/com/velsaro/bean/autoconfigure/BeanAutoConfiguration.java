package com.velsaro.bean.autoconfigure;

import org.springframework.context.annotation.ComponentScan;

/**
 * @Description bean扫描装载
 */
@ComponentScan(basePackages = "com.velsaro.bean")
public class BeanAutoConfiguration {

}
