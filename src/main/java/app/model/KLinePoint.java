/*
 * Supplies one chart point to the KLineEntity interface from public float fields that callers fill
 * in. Every getter reads its field at call time, so writing a field changes what the chart sees on
 * its next read.
 */
package app.model;

/**
 * Each override hands one stored float to the interface (getLow() is the low), and the ones returning 0 have no backing
 * value. date and timestamp are read by none of them.
 */
public class KLinePoint implements com.github.jalvitra.klinechart.KLineEntity {
 public String date;

    @Override public float getOpen() {
  return open;
 }

    @Override public float getClose() {
  return close;
 }

    /**
     * Moving averages are returned as stored; nothing here computes them from close prices, so
     * they stay 0 until a caller sets them.
     */
    @Override public float getMA5() {
  return ma5;
 }

    @Override public float getMA30() {
  return ma30;
 }

    @Override public float getHigh() {
  return high;
 }

    @Override public float getLow() {
  return low;
 }

    @Override public float g() {
  return 0;
 }
    @Override public float h() {
  return 0;
 }
    @Override public float i() {
  return 0;
 }
    @Override public float j() {
  return 0;
 }

    @Override public float k() {
  return 0;
 }

    @Override public float l() {
  return 0;
 }

    @Override public float getMA60() {
  return ma60;
 }

    @Override public float getAmount() {
  return amount;
 }
    @Override public float o() {
  return 0;
 }
    @Override public float getVolumeMA10() {
  return volumeMa10;
 }
    @Override public float q() {
  return 0;
 }
    @Override public float r() {
  return 0;
 }
    @Override public float s() {
  return 0;
 }
    @Override public float getVolume() {
  return volume;
 }
    @Override public float getMA20() {
  return ma20;
 }
    @Override public float getVolumeMA5() {
  return volumeMa5;
 }
    @Override public float getMA10() {
  return ma10;
 }

 /**
  * Numeric fields default to 0 and date to null, so an unfilled point reports zero for every
  * price, average and volume.
  */
 public long timestamp;
 public float open;
 public float close;
 public float high;
 public float low;
 public float volume;
 public float amount;
 public float ma5;
 public float ma10;
 public float ma30;
 public float volumeMa5;
 public float ma60;
 public float ma20;
 public float volumeMa10;

 /**
  * Same value as getClose, for callers outside the chart interface.
  */
 public float getClosePrice() {
  return close;
 }

 /**
  * Same value as getVolume.
  */
 public float getVolumeValue() {
  return volume;
 }
 }
