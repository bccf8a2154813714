package com.github.jalvitra.klinechart;

/**
 * Stand-in for the K-line chart library's entry point, which is not served: one candle's values,
 * named for what the project's points hand it; the letters name slots that no use explains.
 */
public interface KLineEntity {
    float getOpen();

    float getClose();

    float getMA5();

    float getMA30();

    float getHigh();

    float getLow();

    float g();

    float h();

    float i();

    float j();

    float k();

    float l();

    float getMA60();

    float getAmount();

    float o();

    float getVolumeMA10();

    float q();

    float r();

    float s();

    float getVolume();

    float getMA20();

    float getVolumeMA5();

    float getMA10();
}
