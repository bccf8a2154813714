package app.model;

/**
 * Each override hands one stored float to the interface (f() is the low), and the ones returning 0 have no backing
 * value. date and timestamp are read by none of them.
 */
public class KLinePoint implements com.github.jalvitra.klinechart.c.c_2 {
 public String date;

    @Override public float a() {
  return open;
 }

    @Override public float b() {
  return close;
 }

    @Override public float c() {
  return ma5;
 }

    @Override public float d() {
  return ma30;
 }

    @Override public float e() {
  return high;
 }

    @Override public float f() {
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

    @Override public float m() {
  return ma60;
 }

    @Override public float n() {
  return amount;
 }
    @Override public float o() {
  return 0;
 }
    @Override public float p() {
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
    @Override public float t() {
  return volume;
 }
    @Override public float u() {
  return ma20;
 }
    @Override public float v() {
  return volumeMa5;
 }
    @Override public float w() {
  return ma10;
 }

 /**
  * Plain data. All values stay 0 until set.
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

 public float getClosePrice() {
  return close;
 }

 public float getVolumeValue() {
  return volume;
 }
 }
