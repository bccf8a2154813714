package com.github.jalvitra.klinechart.c;

/**
 * Stand-in for the K-line chart library's entry point, which is not served: one candle's values,
 * under the names the project's code implements.
 */
public interface c_2 {
    float a();

    float b();

    float c();

    float d();

    float e();

    float f();

    float g();

    float h();

    float i();

    float j();

    float k();

    float l();

    float m();

    float n();

    float o();

    float p();

    float q();

    float r();

    float s();

    float t();

    float u();

    float v();

    float w();
}
