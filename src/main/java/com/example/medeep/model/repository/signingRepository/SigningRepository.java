package com.example.medeep.model.repository.signingRepository;

import b3.d_2;

import l3.c_2;
import l3.f_2;

import w2.y_2;

/**
 * signIn takes an f_2 callback and signUp takes a c_2 callback, so they are not interchangeable.
 */
public interface SigningRepository {
    Object signIn(String username, f_2 callback, d_2<? super y_2> continuation);

    Object signUp(String firstName, String lastName, String email, String password, c_2 callback, d_2<? super y_2> continuation);
}
