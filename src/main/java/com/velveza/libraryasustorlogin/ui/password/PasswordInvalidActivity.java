/*
 * Declares an activity with no behavior of its own beyond AppCompatActivity.
 */
package com.velveza.libraryasustorlogin.ui.password;

import androidx.appcompat.app.AppCompatActivity;

public final class PasswordInvalidActivity extends AppCompatActivity {}
