package com.dravivo.util

object JavaVersion {
  // Old scheme '1.x...' keeps the major version second, newer ones first
  lazy val majorVersion = {
    val v = full.split('.')
    // '1.8.0_144' gives 8, '11.0.2' gives 11, a bare '17' or '17-ea' gives 17.
    if (v(0) == "1") v(1).toInt else v(0).takeWhile(_.isDigit).toInt
  }

  // System version example: '1.8.0_144'
  lazy val full = System.getProperty("java.version")
}
