/*
 * Empty class: it declares no fields or methods and holds nothing.
 */
package com.torriren.robimad.model.util;

public class Database {
}
