/*
 * Declares a generic reflective view of a type that pairs plain Java reflection results (Method,
 * Field, Constructor, Package, Type) with project-level wrappers (AdvisedMethod, MethodInfo,
 * FieldInfo) and aspect metadata: advice, pointcuts, precedence, parents, annotation and softening
 * declarations, and the per clause. Most lookups come in two forms, getDeclared… and get…, and
 * related types such as superclass, interfaces, nested and component classes are returned as
 * AspectClass again rather than Class, so a caller can walk the type graph without leaving this
 * view. Single-item lookups throw the checked NoSuch… exceptions rather than returning null.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.aspectj.lang.reflect.AdviceKind;
import org.aspectj.lang.reflect.DeclareAnnotation;
import org.aspectj.lang.reflect.NoSuchAdviceException;
import org.aspectj.lang.reflect.NoSuchPointcutException;

/**
 * Reflective view of a type, including its aspect-related members.
 */
public interface AspectClass<T> extends Type, AnnotatedElement {
   Class<T> asClass();

   boolean isAspect();

   boolean isPrivileged();

   boolean isAnnotation();

   boolean isEnum(); 

   /**
    * Looks up one advice by its pointcut expression text; the varargs array forms below filter by
    * AdviceKind instead.
    */
   Advice getDeclaredAdvice(String pointcutExpression) throws NoSuchAdviceException;
   
   Advice[] getDeclaredAdvices(AdviceKind... adviceKind);

   Advice[] getAdvices(AdviceKind... adviceKind);

   Advice getAdvice(String pointcutExpression) throws NoSuchAdviceException;
   
   Pointcut getDeclaredPointcut(String pointcut) throws NoSuchPointcutException;

   Pointcut[] getDeclaredPointcuts();
   
   Pointcut getPointcut(String pointcut) throws NoSuchPointcutException;
   
   Pointcut[] getPointcuts();
   

   /**
    * Parameter types are given as AspectClass values, not Class, so callers stay within this view
    * when matching overloads.
    */
   Method getDeclaredJavaMethod(String name, AspectClass<?>... parameterTypes)
   	throws NoSuchMethodException;

   /**
    * Unlike the plain Java lookup, an advised method is identified by its return type as well as
    * its name and parameter types.
    */
   AdvisedMethod getDeclaredAdvisedMethod(String name, AspectClass<?> retType,
   		AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   /**
    * Matches by return and parameter types alone, with no method name.
    */
   MethodInfo getDeclaredMethodInfoByTypes(AspectClass<?> retType, 
		   AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   MethodInfo getMethodInfoByTypes(AspectClass<?> retType, 
		   AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   MethodInfo[] getDeclaredMethodInfos();

   MethodInfo[] getMethodInfos();

   Method[] getDeclaredJavaMethods();

   AdvisedMethod[] getDeclaredAdvisedMethods();

   Constructor getDeclaredConstructor(AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   Constructor[] getDeclaredJavaConstructors();

   Method getMethod(String name, AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   AdvisedMethod getAdvisedMethod(String name, AspectClass<?> retType, 
   		AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   Method[] getJavaMethods();

   AdvisedMethod[] getAdvisedMethods();

   Constructor getConstructor(AspectClass<?>... parameterTypes) throws NoSuchMethodException;

   Constructor[] getJavaConstructors();

   Field getJavaField(String name) throws NoSuchFieldException;

   FieldInfo getFieldInfo(String name, AspectClass<?> type) throws NoSuchFieldException;
    
   Field getDeclaredJavaField(String name) throws NoSuchFieldException;

   FieldInfo getDeclaredFieldInfo(String name, AspectClass<?> type) throws NoSuchFieldException;
    
   Field[] getDeclaredJavaFields();

   FieldInfo[] getDeclaredFieldInfos();
    
   Field[] getJavaFields();

   FieldInfo[] getFieldInfos();
    

   AspectClass<?>[] getClasses();


   AspectClass<?>[] getDeclaredClasses();

   AspectClass<?> getDeclaringClass();

   Method getEnclosingMethod();

   Constructor getEnclosingConstructor();
    
   boolean isLocalClass();

   boolean isAnonymousClass();
    
   Package getPackage();

   AspectClass<?>[] getInterfaces();

   AspectClass<?> getSuperclass();

   Type getGenericSuperclass();

   AspectClass<?> getComponentType();

   boolean isInterface();
   
    boolean isArray();

   boolean isPrimitive();

   boolean isInstance(Object object);

   Precedence[] getDeclaredAspectMembers();
    
   DeclarePrecedence[] getDeclaredPrecedences();
    
   DeclareParents[] getDeclaredMixins();
    
   DeclareAnnotation[] getDeclareAnnotations();

   DeclareSoftSpec[] getDeclaredSoftenings();
   
   PerClause getPerClause(); 

   /**
    * Typed as T[], so the constants come back in the reflected type itself rather than as Object.
    */
   T[] getEnumConstants();

   int getModifiers();

   String getName();

   /**
    * Type variables are typed against Class<T>, tying them to the underlying class returned by
    * asClass.
    */
   TypeVariable<Class<T>>[] getTypeParameters();
}
